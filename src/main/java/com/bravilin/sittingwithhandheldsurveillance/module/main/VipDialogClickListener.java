/*
 * Handles a click on the VIP dialog. It dismisses the dialog, sends 1 into the producer's channel,
 * and then sets the activity's isUserChecked flag, in that order, using the three references
 * passed to the constructor.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.main;

import android.view.View;

import com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialogMain;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class VipDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final HomeVipDialogMain dialog;
    public final ProducerScope<? super Integer> producer;

    public VipDialogClickListener(HomeVipDialogMain dialog, ProducerScope<? super Integer> producer, MainActivity activity) {
        this.dialog = dialog;
        this.producer = producer;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismissAllowingStateLoss();
        // trySendBlocking waits until the channel accepts 1 or closes, and its result is
        // discarded.
        ChannelsKt.trySendBlocking(this.producer, 1);
        this.activity.isUserChecked = true;
    }
}
