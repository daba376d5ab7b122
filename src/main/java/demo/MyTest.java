/*
 * Handler methods for a function runtime, each taking an input and a runtime Context, writing
 * diagnostics to the context's logger and returning a string. Each handler fetches its own logger
 * from the context, and no state is shared between them. Values passed through mask appear in the
 * log only as a fixed placeholder or as "null".
 */
package demo;

import com.huawei.services.runtime.Context;
import com.huawei.services.runtime.RuntimeLogger;

public class MyTest {

	public String myHandler(String name, Context context) {
		String strAK = context.getAccessKey();
		int iMemory = context.getMemorySize();
		RuntimeLogger LOG = context.getLogger();
		LOG.log("AK : " + strAK);
		LOG.log("Memory : " + iMemory);
		// The result does not depend on the context; for example, name "Ann" returns "Hello Ann.".
		return String.format("Hello %s.", name);
	}

	public String mySecTokenHd(String param, Context context) {
		String strSecToken = context.getSecurityToken();
		RuntimeLogger LOG = context.getLogger();

		LOG.log("security token : " + mask(strSecToken));

		// The input is returned unchanged, so this handler echoes param.
		return param;
	}

	public String myIntHandler(int i, Context context) {
		// Always returned as this empty string; the int argument is never read.
		String strResult="";

		// add application logic
		RuntimeLogger LOG = context.getLogger();
		LOG.log("invoke myIntHandler!");

		return strResult;
	}
	
	public String myContextHandler(String param, Context context) {
		RuntimeLogger runtimeLog = context.getLogger();

		runtimeLog.log(String.format("memory : %s", context.getMemorySize()));
		runtimeLog.log(String.format("cpu : %s", context.getCPUNumber()));
		// Running time is logged in seconds, remaining time in milliseconds.
		runtimeLog.log(String.format("run time : %s", context.getRunningTimeInSeconds()));
		runtimeLog.log(String.format("remain time : %s", context.getRemainingTimeInMilliSeconds()));

		runtimeLog.log("access key : " + context.getAccessKey());
		runtimeLog.log("secret key : " + mask(context.getSecretKey()));
		runtimeLog.log("secret token: " + mask(context.getSecurityToken()));

		runtimeLog.log("function name : " + context.getFunctionName());
		runtimeLog.log("version :" + context.getVersion());
		runtimeLog.log("project id :" + context.getProjectID());
		runtimeLog.log("package :" + context.getPackage());

		runtimeLog.log("token :" + mask(context.getToken()));

		//get user data
		runtimeLog.log("user data OBS Server: " + context.getUserData("ObsServer"));
		runtimeLog.log("user data bucket name: " + context.getUserData("BucketName"));

		runtimeLog.log("context test end!");
		return param;
	}

	// Keeps credentials out of the logs; only shows whether one is present.
	private static String mask(String secret) {
		// Only null is told apart, so an empty string still shows as asterisks.
		return secret == null ? "null" : "******";
	}

}
