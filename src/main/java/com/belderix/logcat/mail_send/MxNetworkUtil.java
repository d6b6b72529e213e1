/*
 * Checks whether the phone can reach the outside network in two steps: it looks for any connected
 * entry from ConnectivityManager, then pings the host named by the system property
 * logcat.ping.host (loopback by default). isNetworkAvailable hands off to checkWifiState at the
 * first connected entry, so the ping result decides the answer. Failures are reported to the user
 * through a Toast on the given Activity.
 */
package com.belderix.logcat.mail_send;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.belderix.logcat.helper.MxLogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MxNetworkUtil {

    public static boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
            Log.e("TAG", "" + infos.length);

            if (infos != null && infos.length > 0) {
                for (int i = 0; i < infos.length; i++) {
                    MxLogUtil.d(i + "===状态===" + infos[i].getState());
                    MxLogUtil.d(i + "===类型===" + infos[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        // The loop stops at the first connected entry, so later entries are never
                        // inspected and the answer is whatever the ping returns.
                        return checkWifiState(activity);
                    }
                }
            }
        }
        // Reached when there is no connectivity service, no network entries, or no entry in the
        // CONNECTED state.
        Toast.makeText(activity,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
        return false;
    }


    public static boolean checkWifiState(Activity activity) {
        String ip = System.getProperty("logcat.ping.host", "127.0.0.1");
        Process p;
        try {
            // With ping, -c 3 sends three echo requests and -w 100 caps the whole run at 100
            // seconds, so this call can block the caller for that long.
            String cmd = "ping -c 3 -w 100 " + ip;
            p = Runtime.getRuntime().exec(cmd);
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // The output is read to the end before waitFor so the process is not left waiting on a
            // full pipe. The text is only logged and plays no part in the result.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            Log.d("------ping-----", "result content : " + stringBuffer.toString());
            // ping的状态
            int status = p.waitFor();
            // ping exits with 0 when at least one reply came back, so one answered request out of
            // three is enough for true. A thrown exception also returns false, but shows no Toast.
            if (status == 0) {
                Log.d("morse", "ping onSuccess");
                return true;
            } else {
                Log.d("morse", "ping onFailure");
                Toast.makeText(activity,"外网连接失败，请重新选择可用外网WIFI！",Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            Log.d("morse", "ping onFailure");

        } catch (InterruptedException e) {
            Log.d("morse", "ping onFailure");
        }
        return false;
    }
}
