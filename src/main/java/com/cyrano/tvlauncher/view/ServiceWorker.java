package com.cyrano.tvlauncher.view;

/**
 * 公告任务：交给主线程显示
 */
final class ServiceWorker implements Runnable {
	final MyService service;

	ServiceWorker(MyService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.messageHandler.sendEmptyMessage(1);
	}
}
