// Stand-in for xUtils 2 (com.lidroid.xutils), not served by Maven Central: fills @ViewInject fields and binds @OnClick methods by reflection.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

	/** Looks at the members declared by the activity's own class, as xUtils does. */
	public static void inject(Activity activity) {
		Class<?> type = activity.getClass();
		try {
			// Only @ViewInject fields and @OnClick methods are bound here; xUtils also handles
			// @ContentView, @ResInject and its other event annotations.
			for (Field field : type.getDeclaredFields()) {
				ViewInject inject = field.getAnnotation(ViewInject.class);
				if (inject != null) {
					field.setAccessible(true);
					field.set(activity, activity.findViewById(inject.value()));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		for (Method method : type.getDeclaredMethods()) {
			OnClick onClick = method.getAnnotation(OnClick.class);
			if (onClick == null) {
				continue;
			}
			method.setAccessible(true);
			for (int id : onClick.value()) {
				View view = activity.findViewById(id);
				if (view != null) {
					view.setOnClickListener(v -> invoke(method, activity, v));
				}
			}
		}
	}

	private static void invoke(Method method, Object target, View v) {
		try {
			method.invoke(target, v);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
