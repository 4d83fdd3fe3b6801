package com.welvania.iptv.ui.view.update;

import com.welvania.iptv.base.BaseVM;
import com.welvania.iptv.repository.UpdateRepository$getUpdateApp$1;
import com.welvania.iptv.repository.UpdateRepository$getUpdateApp$2;
import com.welvania.iptv.repository.UpdateRepository$getUpdateApp$3;

import app.core.repository.UpdateConfig;

import java.util.Objects;

import k1.n.r.a.e1.m.s1.a;

import l1.a.c2.d;
import l1.a.c2.f;
import l1.a.c2.n;
import l1.a.g0;

public final class UpdateVM extends BaseVM {

    public final UpdateConfig updateRepository;

    public UpdateVM(UpdateConfig updateRepository) {
        super();
        this.updateRepository = updateRepository;
        // The field is set before this check, but a null repository still throws here, before any
        // flow step captures it.
        Objects.requireNonNull(updateRepository);
        // Assembles the getUpdateApp flow from its generated steps.
        UpdateRepository$getUpdateApp$1 fetchBlock = new UpdateRepository$getUpdateApp$1(updateRepository, null);
        n sourceFlow = new n<>(fetchBlock);
        UpdateRepository$getUpdateApp$2 secondBlock = new UpdateRepository$getUpdateApp$2(null);
        f chainedFlow = new f(sourceFlow, secondBlock);
        UpdateRepository$getUpdateApp$3 thirdBlock = new UpdateRepository$getUpdateApp$3(null);
        // Each step wraps the flow before it: $2 wraps the fetch and $3 wraps that pair. Moving a
        // step changes what it receives.
        e1.r.n.b(a.q0(new d(chainedFlow, thirdBlock), g0.b), null, 0L, 3);
    }
}
