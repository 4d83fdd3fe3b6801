/*
 * View model exposing one observable string and one observable boolean. Both start with no value
 * until something sets one.
 */
package com.welvania.iptv.ui.view.settings;

import com.welvania.iptv.base.BaseVM;

import androidx.lifecycle.MutableLiveData;

public final class SettingsVM extends BaseVM {
  public final MutableLiveData<String> stringLiveData;

  public final MutableLiveData<Boolean> booleanLiveData;

  public SettingsVM() {
    this.stringLiveData = new MutableLiveData<>();
    this.booleanLiveData = new MutableLiveData<>();
  }
}
