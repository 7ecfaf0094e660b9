package com.cyrano.tvlauncher.view;

import java.util.TimerTask;

/**
 * 每秒计时，每 refreshInterval 秒启动一次公告任务
 */
final class NoticeTimerTask extends TimerTask {
	final MyService service;
	private int seconds;

	NoticeTimerTask(MyService service) {
		this.service = service;
	}

	@Override
	public void run() {
		if (service.refreshInterval > 0 && seconds++ % service.refreshInterval == 0) {
			MyService.startWorker(service);
		}
	}
}
