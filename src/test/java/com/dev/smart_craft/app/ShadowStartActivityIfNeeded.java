/*
 * Replaces ActivityTaskManager.getService for the tests that enable this shadow. It returns a
 * proxy that records the Intent of every startActivity call and then forwards the call.
 */
package com.dev.smart_craft.app;

import android.app.ActivityTaskManager;
import android.app.IActivityTaskManager;
import android.content.Intent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test shadow that keeps the Intent of the last Activity.startActivityIfNeeded call, which goes
 * straight to the system's activity service and which Robolectric records nowhere.
 */
@Implements(ActivityTaskManager.class)
public class ShadowStartActivityIfNeeded {

	/**
	 * This field is static and is never cleared, so each test reads it only after its own click
	 * has overwritten it.
	 */
	public static Intent last_intent;

	@Implementation
	protected static IActivityTaskManager getService() {
		// The deep proxy answers every call with default values, so forwarded calls do nothing
		// real.
		final IActivityTaskManager service = ReflectionHelpers.createDeepProxy(IActivityTaskManager.class);
		return (IActivityTaskManager) Proxy.newProxyInstance(IActivityTaskManager.class.getClassLoader(),
				new Class<?>[] { IActivityTaskManager.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getName().equals("startActivity")) {
							// The Intent is the fourth argument of startActivity on this
							// interface.
							last_intent = (Intent) args[3];
						}
						return method.invoke(service, args);
					}
				});
	}
}
