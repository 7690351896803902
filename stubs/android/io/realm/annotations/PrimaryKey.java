// Stand-in for Realm (io.realm.annotations.PrimaryKey): the real Realm needs Android native
// libraries. Marks the field by which the stand-in store keys a model's objects.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
