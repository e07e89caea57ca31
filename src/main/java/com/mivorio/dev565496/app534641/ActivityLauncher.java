/*
 * Starts another screen either from a ready Intent or from a class name resolved inside the
 * calling activity's package. Both Activity paths go through LaunchCoordinator in the same order,
 * prepareLaunch first and then runLaunch with a StartActivityTask that wraps the parent activity
 * and the intent. A named class that is not an Activity is instantiated instead, and its runIntent
 * methods are invoked with the parent activity.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Launcher helper for activities defined by the developer, looked up by class name.
 */
public final class ActivityLauncher {

    public static void launchIntent(Activity parentActivity, final Intent intent) {
        LaunchCoordinator.prepareLaunch();
        LaunchCoordinator.runLaunch(parentActivity, new StartActivityTask(parentActivity, intent));
    }

    public static void launchActivity(Activity parentActivity, String className, String activityName){
        // The name is relative to the caller's package, so className "Menu" in package "a.b"
        // resolves to "a.b.Menu".
        String fullClassName = parentActivity.getPackageName() + '.' + className;
        try {
            Class<?> clazz = Class.forName(fullClassName);
            // Activity subclasses are launched like launchIntent does; every other class takes the
            // reflective path below.
            if (Activity.class.isAssignableFrom(clazz)) {
                final Intent intent = new Intent(parentActivity, clazz);
                // CLEAR_TOP makes Android finish any activities above an existing instance of the
                // target in the task instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LaunchCoordinator.prepareLaunch();
                LaunchCoordinator.runLaunch(parentActivity, new StartActivityTask(parentActivity, intent));
            }
            else {
                // non-activity classes are run through their "runIntent" method
                Object obj = clazz.newInstance();
                // getDeclaredMethods returns only methods declared on this class, not inherited
                // ones.
                Method methods[] = clazz.getDeclaredMethods();
                // Every declared method named runIntent is invoked in turn, with no check of its
                // parameter types.
                for(Method method : methods) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(obj, parentActivity);
                        }
                        catch (InvocationTargetException ex) {
                            // ignored
                        }
                    }
                }
            }
        }
        catch (ClassNotFoundException e) {
            // An unknown class launches nothing.
        }
        catch (InstantiationException | IllegalAccessException e) {
            // continue
        }
    }
}
