// Stand-in for Realm (io.realm.annotations.PrimaryKey): Realm is served but its native library
// can't load on the JVM. Written from its callers.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field whose value tells a class's stored objects apart: no two may share it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
