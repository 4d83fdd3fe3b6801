package com.welvania.iptv.ui.view.update;

import com.welvania.iptv.base.BaseVM;
import com.welvania.iptv.repository.UpdateAppFlowKt;

import app.core.repository.UpdateConfig;

import java.util.Objects;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class UpdateVM extends BaseVM {

    public final UpdateConfig updateRepository;

    public UpdateVM(UpdateConfig updateRepository) {
        super();
        this.updateRepository = updateRepository;
        // The field is set before this check, but a null repository still throws here, before any
        // flow step captures it.
        Objects.requireNonNull(updateRepository);
        // Assembles the getUpdateApp flow: the fetch, then its retry step, then its catch step
        // (all three inside getUpdateApp), running on the IO dispatcher.
        FlowLiveDataConversions.asLiveData(FlowKt.flowOn(UpdateAppFlowKt.getUpdateApp(updateRepository), Dispatchers.getIO()));
    }
}
