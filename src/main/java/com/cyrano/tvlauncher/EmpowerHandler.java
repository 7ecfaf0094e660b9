/*
 * Handles messages sent to the payment screen's handler, turning each what code into a view
 * update, a toast, or a call back into EmpowerActivity. Codes 1 and 2 set the VIP status text,
 * while 3, 4 and 8 hand off to activity methods. Codes 5 and 7 show error toasts, and 6 starts a
 * payment-result query over Volley. Everything read or written here lives in fields of the
 * EmpowerActivity passed to the constructor.
 */
package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class EmpowerHandler extends Handler {
	final EmpowerActivity activity;

	EmpowerHandler(EmpowerActivity empowerActivity) {
		activity = empowerActivity;
	}

	@Override 
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Lifetime VIP: the status reads lifetime, and the purchase layout and its hint are
			// hidden.
			activity.vipText.setText(R.string.Lifetime_VIP);
			activity.buyLayout.setVisibility(View.GONE);
			activity.buyHint.setVisibility(View.GONE);
			break;
		case 2:
			long currentTime = System.currentTimeMillis() / 1000;
			String vipTmp = activity.sharedPreferences.getString("vip", "");
			// The "vip" preference must hold a whole number of epoch seconds, or parseLong throws
			// NumberFormatException.
			long vipNum = Long.parseLong(vipTmp);
			// Expiry is judged from the stored preference, but the date shown comes from
			// vipExpireTime. For example, now 1000 and vip 900 shows Expired.
			if (currentTime > vipNum) {
				activity.vipText.setText(R.string.Expired);
			} else {
				String vipData = TimeUtil.formatDate(activity.vipExpireTime, "");
				activity.vipText.setText(vipData);
			}
			break;
		case 3:
			activity.showQueryResult(activity.queryResult);
			break;
		case 4:
			activity.upgradeVip();
			break;
		case 5:
			// The toast text is the localized failure string with payErrorMsg appended.
			String payMsg = activity.getString(R.string.fail) + activity.payErrorMsg;
			ToastUtils.showToast(activity, payMsg, R.drawable.toast_err);
			break;
		case 6:
			// The query is sent only while queryState is 0, and each send builds a new request
			// queue.
			if (activity.queryState == 0) {
				activity.requestQueue = Volley.newRequestQueue(activity, new HurlStack());

				String hostAddrTmp = CipherUtils.decryptHex(PrefsUtil.getString(activity, Constant.s, ""), Constant.d);
				String alipayPartnerTmp = CipherUtils.decryptHex(PrefsUtil.getString(activity, Constant.kd, ""), Constant.d);
				String alipaySellerAccountTmp = CipherUtils.decryptHex(PrefsUtil.getString(activity, Constant.tb, ""), Constant.d);
				String alipayRsaPrivateTmp = CipherUtils.decryptHex(PrefsUtil.getString(activity, Constant.um, ""), Constant.d);
				String alipayAesKeyStrTmp = CipherUtils.decryptHex(PrefsUtil.getString(activity, Constant.im, ""), Constant.d);
				String tenpayKeyTmp = CipherUtils.decryptHex(PrefsUtil.getString(activity, Constant.yk, ""), Constant.d);
				// The result type defaults to 1 when no value is stored.
				int resultTypeTmp = PrefsUtil.getInt(activity, Constant.ue, 1);

				// For a decrypted host H this gives H/api.php?app=<appId>&act=pay_res.
				String url = hostAddrTmp + "/api.php?app=" + Api.appId + "&act=pay_res";

				EmpowerOidRequest pay = new EmpowerOidRequest(activity, url, new PayListener(activity), new PayClickListener(activity), 
						resultTypeTmp, alipayPartnerTmp, alipaySellerAccountTmp, alipayRsaPrivateTmp, alipayAesKeyStrTmp, tenpayKeyTmp);
				activity.requestQueue.add(pay);
			}
			break;
		case 7:
			ToastUtils.showToast(activity, R.string.Payment_successful_recharge_failed, R.drawable.toast_err);
			break;
		case 8:
			activity.initData();
			break;
		}
	}
}
