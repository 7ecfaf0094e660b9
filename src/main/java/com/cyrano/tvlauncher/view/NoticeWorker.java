package com.cyrano.tvlauncher.view;

/**
 * 公告任务：交给主线程显示
 */
final class NoticeWorker implements Runnable {
	final MyService service;

	NoticeWorker(MyService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.messageHandler.sendEmptyMessage(1);
	}
}
