// Stand-in for afinal's ViewInject (no registry here serves afinal): marks a field that FinalActivity fills with findViewById(id).
package net.tsz.afinal.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
	/**
	 * Only id here; afinal's ViewInject also names click and other handler methods.
	 */
	int id();
}
