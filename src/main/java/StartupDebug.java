/**
 * Starts the monitor viewer for development, taking both jviewer.jar and the native library
 * directory from lib under the working directory.
 */
public class StartupDebug extends Startup{
	
	private final String APP_BUNDLE_JAVALIB_PATH = "lib";
	private final String APP_BUNDLE_VIEWER = "lib/jviewer.jar";
	private final String APP_BUNDLE_WINDOWLIB_PATH = "lib";
	
	public static void main(String[] args) {
		new StartupDebug().launchMonitor("com.wgi.ui.main.SimpleMonitorViewer");
	}

	@Override
	protected String getViewerJarPath() {
		return APP_BUNDLE_VIEWER;
	}
	/**
	 * 返回Native的目录
	 */
	@Override
	protected String getNativeLibraryPath() {
		return APP_BUNDLE_JAVALIB_PATH;
	}
}
