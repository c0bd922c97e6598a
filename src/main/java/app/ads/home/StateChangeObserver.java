package app.ads.home;

import android.os.Bundle;

import dy.na.mic.bean.DynamicVpnBean;

import app.ads.rotation.HomePageJumper;

import app.database.support.DatabaseHelper;

import app.strings.XorCodec;

import app.util.AppDispatcher;

import app.util.AppDispatchers;

import checks.Preconditions;

import dispatch.DispatcherProvider;

import lanmeto.GuideActivity;

import dynamicip.DynamicIpActivity;

public final class StateChangeObserver implements androidx.lifecycle.u3007oO00O_2 {
    public final int action;
    public final Object target;

    @Override
    public final void O8〇oO8〇88(Object it) {
        switch (this.action) {
            case 0:
                DynamicIpActivity activity = (DynamicIpActivity) this.target;
                Bundle bundle = (Bundle) it;
                int i = DynamicIpActivity.ID;
                Preconditions.checkNotNullParameter(activity, XorCodec.decode("", ""));
                androidx.lifecycle.u3007u3007_2 lifecycleScope = DatabaseHelper.getLifecycleScope(activity);
                AppDispatcher mainDispatcher = AppDispatchers.Main;
                DatabaseHelper.launchWithContext(lifecycleScope, DispatcherProvider.INSTANCE.getDispatcher(), null, new JumpPageDataCoroutine(activity, bundle, null), 2, null);
                return;
            case 1:
                DynamicIpActivity selectActivity = (DynamicIpActivity) this.target;
                DynamicVpnBean selectedBean = (DynamicVpnBean) it;
                int i2 = DynamicIpActivity.ID;
                Preconditions.checkNotNullParameter(selectActivity, XorCodec.decode("", ""));
                Preconditions.checkNotNullValue(selectedBean, XorCodec.decode("", ""));
                selectActivity.applyVpnBean(selectedBean);
                return;
            case 2:
                DynamicIpActivity reloadActivity = (DynamicIpActivity) this.target;
                DynamicVpnBean dynamicVpnBean = (DynamicVpnBean) it;
                int i3 = DynamicIpActivity.ID;
                Preconditions.checkNotNullParameter(reloadActivity, XorCodec.decode("", ""));
                reloadActivity.autoConnect = true;
                reloadActivity.dynamicVpnListLD.load(null, null);
                return;
            case 3:
                DynamicIpActivity applyActivity = (DynamicIpActivity) this.target;
                DynamicVpnBean bean = (DynamicVpnBean) it;
                int i4 = DynamicIpActivity.ID;
                Preconditions.checkNotNullParameter(applyActivity, XorCodec.decode("", ""));
                applyActivity.autoConnect = false;
                Preconditions.checkNotNullValue(bean, XorCodec.decode("", ""));
                applyActivity.applyVpnBean(bean);
                applyActivity.dynamicVpnListLD.load(null, null);
                return;
            default:
                GuideActivity guideActivity = (GuideActivity) this.target;
                Boolean bool = (Boolean) it;
                int i5 = GuideActivity.ID;
                Preconditions.checkNotNullParameter(guideActivity, XorCodec.decode("", ""));
                androidx.lifecycle.u3007u3007_2 guideScope = DatabaseHelper.getLifecycleScope(guideActivity);
                AppDispatcher guideDispatcher = AppDispatchers.Main;
                DatabaseHelper.launchWithContext(guideScope, DispatcherProvider.INSTANCE.getDispatcher(), null, new HomePageJumper(guideActivity, null), 2, null);
                return;
        }

    }

    public StateChangeObserver(GuideActivity guideActivity) {
        this.action = 4;
        this.target = guideActivity;
    }

    public StateChangeObserver(DynamicIpActivity dynamicIpActivity, int i) {
        this.action = i;
        this.target = dynamicIpActivity;
    }
}
