/* Stand-in for Realm (io.realm, whose bytecode enhancer and native store can't run here): objects are kept as files in app storage. */
package io.realm

import java.io.Serializable

/** A stored object: its fields are what is saved. */
abstract class RealmObject : Serializable
