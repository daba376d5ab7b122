// Stand-in for the function runtime: values from -D settings, the JVM and the clock.
package com.huawei.services.runtime;

public class Context {

	private final long start = System.currentTimeMillis();

	public String getAccessKey() { return getUserData("accessKey"); }
	public String getSecretKey() { return getUserData("secretKey"); }
	public String getSecurityToken() { return getUserData("securityToken"); }
	public String getToken() { return getUserData("token"); }
	public String getFunctionName() { return getUserData("functionName"); }
	public String getVersion() { return getUserData("version"); }
	public String getProjectID() { return getUserData("projectID"); }
	public String getPackage() { return getUserData("package"); }
	public String getUserData(String key) { return System.getProperty(key); }
	public int getMemorySize() { return (int) (Runtime.getRuntime().maxMemory() >> 20); }
	public int getCPUNumber() { return Runtime.getRuntime().availableProcessors(); }
	public long getRunningTimeInSeconds() { return (System.currentTimeMillis() - start) / 1000; }
	public long getRemainingTimeInMilliSeconds() { return Long.getLong("timeout", 3) * 1000 - (System.currentTimeMillis() - start); }
	public RuntimeLogger getLogger() { return new RuntimeLogger(); }

	// The start: runs the handler named as the runtime names it on the event text.
	public static void main(String[] args) throws Exception {
		int dot = args[0].lastIndexOf('.');
		Class<?> type = Class.forName(args[0].substring(0, dot));
		String event = args.length > 1 ? args[1] : null;
		for (java.lang.reflect.Method method : type.getMethods()) {
			if (method.getName().equals(args[0].substring(dot + 1))) {
				Object input = method.getParameterTypes()[0] == int.class ? Integer.parseInt(event) : event;
				System.out.println(method.invoke(type.newInstance(), input, new Context()));
			}
		}
	}

}
