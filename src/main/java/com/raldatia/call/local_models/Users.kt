/*
 * Realm-stored user row keyed by user_id; every property has a default, so Realm gets the
 * no-argument constructor it needs.
 */
package com.raldatia.call.local_models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Users (
    @PrimaryKey
     var user_id:Long?= null,
     var username:String?=null,
     var full_name:String?=null,
     var email:String?= null,
     var dp_300:String?=null,
     var dp_62:String?=null,
     var point:String?=null,
     var balance:String?=null,
     var token:String?=null,
     var chat_permit:Int=0,
    var firebase_token:String?= null
): RealmObject()
