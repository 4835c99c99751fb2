package com.evlavik.fresh;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import freshserver.FreshServer;

/**
 * The start: runs the backend replacement on a free loopback port and the app in Robolectric, then performs the steps given on
 * the command line and prints the screen after each one.
 * Steps: tap X | type ID TEXT | back | wait SECONDS | shot FILE.png | start (opens the app again after it has exited). In TEXT, "@sms:PHONE" stands for the last SMS code the
 * phone received and "@captcha:PHONE" for the code its image shows (what the user reads).
 */
public class PhoneRun {

    public static void main(String[] args) {
        // The session runs in Robolectric's own class loader: the steps reach it as a system property.
        System.setProperty("steps", String.join("\n", args));
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        @Test
        public void run() throws Exception {
            FreshServer server = FreshServer.start(0);
            System.setProperty("fresh.server", server.url());
            System.out.println("server: " + server.url());
            Phone phone = Phone.start();
            System.out.println("start -> " + phone.screen());
            String[] args = System.getProperty("steps", "").isEmpty() ? new String[0] : System.getProperty("steps").split("\n");
            for (int i = 0; i < args.length; i++) {
                int first = i;
                String step = args[i];
                switch (step) {
                    case "tap":
                        phone.tap(args[++i]);
                        break;
                    case "type":
                        String id = args[++i];
                        String text = args[++i];
                        if (text.startsWith("@sms:")) {
                            text = server.lastSms(text.substring(5));
                        } else if (text.startsWith("@captcha:")) {
                            text = server.captcha(text.substring(9));
                        }
                        phone.type(id, text);
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "wait":
                        phone.waitSeconds(Double.parseDouble(args[++i]));
                        break;
                    case "start":
                        phone.open();
                        break;
                    case "shot":
                        phone.shot(args[++i]);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
                System.out.println(String.join(" ", java.util.Arrays.copyOfRange(args, first, i + 1)) + " -> " + phone.screen());
            }
            phone.close();
            server.stop();
        }
    }
}
