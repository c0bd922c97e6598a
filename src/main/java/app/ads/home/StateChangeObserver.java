/*
 * Turns LiveData changes into actions on a screen. The action code fixed at construction decides
 * how onChanged casts the emitted value and which call it makes on the target. Codes 0 to 3 act on
 * a CKNQ and code 4 acts on a GuideActivity. Codes 0 and 4 launch coroutines on the main
 * dispatcher in the target's lifecycle scope, which cancels them when that lifecycle is destroyed.
 * Codes 1 to 3 apply a DynamicVpnBean or start a connection directly.
 */
package app.ads.home;

import android.os.Bundle;

import dy.na.mic.bean.DynamicVpnBean;

import app.ads.rotation.HomePageJumper;

import app.strings.XorCodec;

import kotlin.jvm.internal.Intrinsics;

import lanmeto.GuideActivity;

import sdfhh.CKNQ;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StateChangeObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * Action 0 expects a Bundle, actions 1 to 3 expect a DynamicVpnBean and action 4 expects a
     * Boolean. A value of any other type fails the cast in onChanged.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onChanged(Object it) {
        switch (this.action) {
            case 0:
                CKNQ activity = (CKNQ) this.target;
                Bundle bundle = (Bundle) it;
                Intrinsics.checkNotNullParameter(activity, XorCodec.decode("", ""));
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                BuildersKt.launch(lifecycleScope, mainDispatcher, CoroutineStart.DEFAULT, new JumpPageDataCoroutine(activity, bundle));
                return;
            case 1:
                CKNQ selectActivity = (CKNQ) this.target;
                DynamicVpnBean selectedBean = (DynamicVpnBean) it;
                Intrinsics.checkNotNullParameter(selectActivity, XorCodec.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(selectedBean, XorCodec.decode("", ""));
                selectActivity.applyVpnBean(selectedBean);
                return;
            case 2:
                CKNQ reloadActivity = (CKNQ) this.target;
                DynamicVpnBean dynamicVpnBean = (DynamicVpnBean) it;
                Intrinsics.checkNotNullParameter(reloadActivity, XorCodec.decode("", ""));
                // autoConnect is set to true before connect is called. Unlike case 3, this branch
                // does not pass the emitted bean to applyVpnBean.
                reloadActivity.autoConnect = true;
                reloadActivity.getVpnConnector().connect(null, null);
                return;
            case 3:
                CKNQ applyActivity = (CKNQ) this.target;
                DynamicVpnBean bean = (DynamicVpnBean) it;
                Intrinsics.checkNotNullParameter(applyActivity, XorCodec.decode("", ""));
                // autoConnect is cleared and the emitted bean is applied before connect runs.
                applyActivity.autoConnect = false;
                Intrinsics.checkNotNullExpressionValue(bean, XorCodec.decode("", ""));
                applyActivity.applyVpnBean(bean);
                applyActivity.getVpnConnector().connect(null, null);
                return;
            // Action 4 reaches this branch, and so does any code outside 0 to 3. The target is
            // then cast to GuideActivity, so the int constructor must only receive 0 to 3.
            default:
                GuideActivity guideActivity = (GuideActivity) this.target;
                Boolean bool = (Boolean) it;
                Intrinsics.checkNotNullParameter(guideActivity, XorCodec.decode("", ""));
                LifecycleCoroutineScope guideScope = LifecycleOwnerKt.getLifecycleScope(guideActivity);
                CoroutineDispatcher guideDispatcher = Dispatchers.getMain();
                BuildersKt.launch(guideScope, guideDispatcher, CoroutineStart.DEFAULT, new HomePageJumper(guideActivity));
                return;
        }

    }

    public StateChangeObserver(GuideActivity guideActivity) {
        this.action = 4;
        this.target = guideActivity;
    }

    /**
     * The caller supplies the action code here, while the GuideActivity constructor always sets it
     * to 4.
     */
    public StateChangeObserver(CKNQ dynamicIpActivity, int i) {
        this.action = i;
        this.target = dynamicIpActivity;
    }
}
