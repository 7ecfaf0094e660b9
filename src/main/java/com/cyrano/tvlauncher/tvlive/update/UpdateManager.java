package com.cyrano.tvlauncher.tvlive.update;

import android.content.Context;
import android.os.Handler;

import com.cyrano.tvlauncher.tvlive.download.FileDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 直播插件 libutp 的更新：检查 files/version.txt，过旧时下载插件包、解出库文件并加载，完成后发送 1005
 */
public final class UpdateManager {
	/** 需要的最低插件版本 */
	private static final float MIN_VERSION = 1.0f;
	final Context context;
	public final Handler handler;
	final VersionInfo versionInfo = new VersionInfo(this);
	final FilePaths filePaths = new FilePaths(this);

	/** baseUrl: 插件包所在的服务器目录 */
	public UpdateManager(Context context, Handler handler, String baseUrl) {
		this.context = context;
		this.handler = handler;
		LibConfig.path = context.getFilesDir().getPath();
		filePaths.dir = context.getFilesDir();
		filePaths.versionFile = new File(filePaths.dir, "version.txt");
		versionInfo.version = String.valueOf(MIN_VERSION);
		versionInfo.url = baseUrl + "/" + LibConfig.libName + "-" + versionInfo.version + ".zip";
	}

	public void start() {
		new VersionCheckThread(this).start();
	}

	float getMinVersion() {
		return MIN_VERSION;
	}

	/** 下载插件包后解压加载 */
	static void startUpdate(UpdateManager manager) {
		File part = new File(LibConfig.path, LibConfig.libName + "-" + manager.versionInfo.version + ".zip");
		manager.filePaths.partFile = part;
		if (new FileDownloader(manager.handler).download(part.getPath(), manager.versionInfo.url, manager.context, 0)) {
			new LibraryLoadThread(manager).start();
		}
	}

	/** 从插件包解出 libutp.so，返回其路径 */
	static String extractLibrary(String version) throws IOException {
		File so = new File(LibConfig.path, LibConfig.libName + ".so");
		try (ZipInputStream zip = new ZipInputStream(
				new FileInputStream(new File(LibConfig.path, LibConfig.libName + "-" + version + ".zip")))) {
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
				if (entry.getName().endsWith(".so")) {
					try (OutputStream out = new FileOutputStream(so)) {
						zip.transferTo(out);
					}
				}
			}
		}
		return so.getPath();
	}

	/** 加载库并记下版本 */
	static void loadLibrary(UpdateManager manager, String path) throws IOException {
		manager.filePaths.soFile = new File(path);
		try {
			System.load(path);
			LibConfig.state = 1;
		} catch (UnsatisfiedLinkError e) {
			LibConfig.state = 0;
		}
		try (OutputStream out = new FileOutputStream(manager.filePaths.versionFile)) {
			out.write(manager.versionInfo.version.getBytes("UTF-8"));
		}
	}
}
