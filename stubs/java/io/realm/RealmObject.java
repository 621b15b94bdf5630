// Stand-in for Realm (io.realm.RealmObject): Realm is served but its native library can't load on
// the JVM. Written from its callers.
package io.realm;

/** The base class of the entities that a Realm stores. */
public abstract class RealmObject {
}
