/**
 * Provides launch paths relative to the working directory inside a JViewer.app bundle layout; the
 * native library path points at the bundle's Java resources folder and is printed before it is
 * used.
 */
public class StartupBundle extends Startup{

	private final String APP_BUNDLE_JAVALIB_PATH = "JViewer.app/Contents/Resources/Java";
	private final String APP_BUNDLE_VIEWER = "JViewer.app/Contents/Resources/Java/jviewer.jar";
	private final String APP_BUNDLE_WINDOWLIB_PATH = "JViewer.app/Contents/Resources/Java/window";
	
	@Override
	protected String getViewerJarPath() {
		return APP_BUNDLE_VIEWER;
	}
	/**
	 * 返回Native目录
	 */
	@Override
	protected String getNativeLibraryPath() {
		String path = APP_BUNDLE_JAVALIB_PATH;
		System.out.println("Native Library : " + path);
		return path;
	}
	
}
