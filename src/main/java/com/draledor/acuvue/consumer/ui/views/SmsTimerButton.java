package com.draledor.acuvue.consumer.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.widgets.MutableFlow;
import app.ui.widgets.SmsCountDownTimer;
import listeners.PinListener;

/**
 * A button that counts down the wait before another SMS code may be requested. When the countdown
 * ends it offers to continue (the entered code is complete) or to resend the code.
 */
public class SmsTimerButton extends AppCompatButton implements MutableFlow {

    public enum ActiveState {
        NO_ACTIVE_STATE,
        CONTINUE,
        RESEND_CODE
    }

    private SmsCountDownTimer timer;
    private ActiveState activeState = ActiveState.NO_ACTIVE_STATE;
    private PinListener pinListener = () -> false;
    private int enabledTextRes;
    private int countdownTextRes;
    private int returningTextRes;
    private boolean timerEnabled;
    private boolean backReturning;
    private boolean running;

    public SmsTimerButton(Context context) {
        this(context, null);
    }

    public SmsTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmsCountDownTimer(SmsCountDownTimer timer) {
        this.timer = timer;
        timer.setListener(this);
        running = timer.isRunning();
        if (running) {
            setEnabled(timerEnabled);
        }
    }

    /**
     * Sets the timer, the labels for the enabled button, the countdown and the return to this
     * screen, and the check that decides between continue and resend when the countdown ends.
     */
    public void setup(SmsCountDownTimer timer, int enabledTextRes, int countdownTextRes, int returningTextRes,
                      PinListener pinListener) {
        this.enabledTextRes = enabledTextRes;
        this.countdownTextRes = countdownTextRes;
        this.returningTextRes = returningTextRes;
        this.pinListener = pinListener;
        setSmsCountDownTimer(timer);
    }

    public ActiveState getActiveState() {
        return activeState;
    }

    public void setActiveState(ActiveState activeState) {
        this.activeState = activeState;
    }

    /** Whether the button can be tapped while the countdown runs. */
    public void setTimerEnabled(boolean timerEnabled) {
        this.timerEnabled = timerEnabled;
    }

    /** The resend label says the user came back to this screen. */
    public void setBackReturning(boolean backReturning) {
        this.backReturning = backReturning;
    }

    public boolean isTimerRunning() {
        return running;
    }

    public boolean isCountingDown() {
        return running;
    }

    /** Starts the countdown from its full length. */
    public void startTimer() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        running = true;
        activeState = ActiveState.NO_ACTIVE_STATE;
        setEnabled(timerEnabled);
        timer.start();
    }

    public void restartTimer() {
        startTimer();
    }

    /** Ends the countdown now, as if it had run out. */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        running = false;
        onTimerFinished();
    }

    /** Back to the start: a new code was just sent, so the countdown runs again. */
    public void resetState() {
        startTimer();
    }

    /** With reset, a countdown still running from an earlier code is dropped. */
    public void resetTimer(boolean reset) {
        if (reset && timer != null) {
            timer.cancel();
            running = false;
        }
    }

    public void initTimer(boolean reset) {
        resetTimer(reset);
    }

    /** Waits for the SMS: the countdown runs (it starts if it was not running). */
    public void waitingForSms() {
        if (running) {
            enterSms();
        } else {
            startTimer();
        }
    }

    public boolean isWaitingForInput() {
        return running;
    }

    /** The code is incomplete: wait while the countdown runs, else offer a resend. */
    public void enterSms() {
        if (running) {
            activeState = ActiveState.NO_ACTIVE_STATE;
            setEnabled(timerEnabled);
        } else {
            showResendState();
        }
    }

    public void reset() {
        enterSms();
    }

    /** The code is complete: the button submits it. */
    public void continueWithOtp() {
        showContinueState();
    }

    public void showContinueState() {
        setEnabled(true);
        activeState = ActiveState.CONTINUE;
        if (enabledTextRes != 0) {
            setText(enabledTextRes);
        }
    }

    public void showResendState() {
        setEnabled(true);
        activeState = ActiveState.RESEND_CODE;
        int label = backReturning && returningTextRes != 0 ? returningTextRes : enabledTextRes;
        if (label != 0) {
            setText(label);
        }
    }

    @Override
    public void onTick(long second) {
        running = true;
        if (activeState == ActiveState.NO_ACTIVE_STATE) {
            setEnabled(timerEnabled);
            setText(formatLeftTime(String.format("%02d:%02d", second / 60, second % 60)));
        }
    }

    @Override
    public void onFinish() {
        running = false;
        onTimerFinished();
    }

    protected String formatLeftTime(String leftTimeInSeconds) {
        return countdownTextRes != 0
                ? getResources().getString(countdownTextRes) + " " + leftTimeInSeconds
                : leftTimeInSeconds;
    }

    protected void onTimerFinished() {
        if (pinListener.isSatisfied()) {
            showContinueState();
        } else {
            showResendState();
        }
    }
}
