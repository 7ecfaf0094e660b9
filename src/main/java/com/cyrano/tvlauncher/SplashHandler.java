/*
 * Drives the splash screen through messages on the activity's handler. Message 1 loads the splash
 * image, if a URL is set, and starts a countdown in which messages 2 and 3 post each other one
 * second apart until the counter reaches zero and the main screen opens. Message 10 opens the main
 * screen at once. Message 0 shows a toast and schedules a network check (18) after 15 seconds,
 * which requests data again if the network is up or else waits another 15 seconds. Message 7 shows
 * the error text and ends the process two seconds later through message 8.
 */
package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.Glide;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class SplashHandler extends Handler {
  final SplashActivity activity;
  
  SplashHandler(SplashActivity paramSplashActivity) {
    this.activity = paramSplashActivity;
  }
  
  @Override
  public final void handleMessage(Message paramMessage) {
      switch (paramMessage.what) {
          case 7:
              // The failure string and the activity's error message are joined with no separator.
              ToastUtils.showToast(this.activity, new StringBuilder().append(this.activity.getString(R.string.fail)).append(this.activity.errorMessage).toString(), R.drawable.toast_err);
              this.activity.handler.sendEmptyMessageDelayed(8, 2000L);
              return;
          case 8:
              // System.exit ends the whole process, not just this activity.
              System.exit(0);
              return;
          case 10:
              SplashActivity.startMain(this.activity);
              return;
          case 2:
              // messages 2 and 3 alternate once per second while the countdown runs
              if (this.activity.countdown > 0) {
                  // The value is shown before it is decremented: starting at 3 the screen reads 3,
                  // 2, 1 a second apart, and the fourth message finds 0 and opens the main screen.
                  this.activity.countdownText.setText(String.valueOf(this.activity.countdown));
                  this.activity.countdown--;
                  this.activity.handler.sendEmptyMessageDelayed(3, 1000L);
                  return;
              }
              SplashActivity.startMain(this.activity);
              return;
          case 3:
              if (this.activity.countdown <= 0) {
                  // This break is the only exit from the switch; it leads to the startMain call
                  // after it.
                  break;
              }
              this.activity.countdownText.setText(String.valueOf(this.activity.countdown));
              this.activity.countdown--;
              this.activity.handler.sendEmptyMessageDelayed(2, 1000L);
              return;
          case 18:
              if (ToastUtils.isNetworkAvailable(this.activity.context)) {
                  this.activity.requestData();
              } else {
                  this.activity.handler.sendEmptyMessageDelayed(18, 15000L);
                  ToastUtils.showToast(this.activity, R.string.Category_failure, R.drawable.toast_err);
              }
              return;
          case 9:
              ToastUtils.showToast(this.activity, R.string.Category_failure, R.drawable.toast_err);
              return;
          case 1:
              // A null or empty URL skips the image, but the countdown still starts.
              if ((this.activity.imageUrl != null) && !this.activity.imageUrl.isEmpty()) {
                  Glide.with(this.activity).load(this.activity.imageUrl).into(this.activity.splashImage);
              }
              this.activity.handler.sendEmptyMessage(2);
              return;
          case 0:
              ToastUtils.showToast(this.activity, R.string.request_failure, R.drawable.toast_err);
              this.activity.handler.sendEmptyMessageDelayed(18, 15000L);
              return;
          default:
              return;
      }
      SplashActivity.startMain(this.activity);
  }
}
