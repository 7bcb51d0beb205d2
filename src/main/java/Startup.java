/*
 * Starts a viewer as a separate Java process whose command line is built from a classpath jar and
 * a native library directory that subclasses supply. It also offers OS and architecture checks
 * based on system properties.
 */
import java.io.IOException;

public abstract class Startup {

	/**
	 * Lowercased once, so the substring checks in isWindows, isMac and isUnix ignore case.
	 */
	protected String OS = System.getProperty("os.name").toLowerCase();
	
	/**
	 * 启动监控
	 * 以指定的Main类启动查看器进程
	 */
	protected void launchMonitor(String mainClass){
		try {
			StringBuilder builder = new StringBuilder(); 
			builder.append("java").append(" ");
			builder.append("-cp " + getViewerJarPath()).append(" ");
			builder.append("-Xms256m -Xmx384m").append(" ");
			builder.append("-Djava.library.path=" + getNativeLibraryPath()).append(" ");
			builder.append(mainClass).append(" ");	//监控对应的Main类
			// Returns as soon as the process starts, without waiting for the viewer to exit.
			Runtime.getRuntime().exec(builder.toString());	//本地启动
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	protected abstract String getViewerJarPath();
	protected abstract String getNativeLibraryPath();
	
    public boolean is64BitWindow(){
    	boolean arch64Bit = false;
        String os = System.getProperty("os.name");    
   
        if (os.contains("Windows")) {
        	//To check if Windows is the 64Bit version
            String ProgramFilesx86 = System.getenv("ProgramFiles(x86)");
            // The ProgramFiles(x86) environment variable being present is taken as the sign of
            // 64-bit Windows.
            arch64Bit = ProgramFilesx86 != null; 
        } else { 
            // For example, amd64 or x86_64 contain 64.
            arch64Bit = (System.getProperty("os.arch").indexOf("64") != -1); 
        }  
        return arch64Bit;
    }
    
	public boolean isWindows() {
        return (OS.indexOf("win") >= 0);
    }
 
    public boolean isMac() {
        return (OS.indexOf("mac") >= 0);
    }
 
    public boolean isUnix() {

        // Linux matches through nux.
        return (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf( "aix" ) >= 0 );
    }   
}
