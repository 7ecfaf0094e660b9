package com.cyrano.tvlauncher.view;

import java.util.TimerTask;

/**
 * 定时向服务器取参数
 */
final class PollTask extends TimerTask {
	final MyService service;

	PollTask(MyService service) {
		this.service = service;
	}

	@Override
	public void run() {
		MyService.requestParams(service);
	}
}
