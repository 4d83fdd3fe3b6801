package com.welvania.iptv.ui.view.settings;

import com.welvania.iptv.base.BaseVM;

import e1.r.h0;

public final class SettingsVM extends BaseVM {
  public final h0<String> stringLiveData;

  public final h0<Boolean> booleanLiveData;

  /**
   * Takes no dependencies; both holders are final and created once here.
   */
  public SettingsVM() {
    this.stringLiveData = new h0<>();
    this.booleanLiveData = new h0<>();
  }
}
