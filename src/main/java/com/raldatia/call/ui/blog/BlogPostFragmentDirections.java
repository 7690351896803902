/*
 * Describes one navigation step from the blog post screen to the related-question screen, carrying
 * a single RelatedQuesResponseItem. The static factory builds an action object that keeps the item
 * in a private map under the key "relatedQues". A NavController reads getActionId and getArguments
 * from that object to perform the move. Both the constructor and the setter reject null, so once
 * built the map always holds a non-null item. equals and hashCode depend only on that item and the
 * fixed action id.
 */
package com.raldatia.call.ui.blog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raldatia.call.R;
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor prevents instances.
 */
public class BlogPostFragmentDirections {
  private BlogPostFragmentDirections() {
  }

  @NonNull
  public static ActionBlogPostFragmentToRelatedQuesFragment actionBlogPostFragmentToRelatedQuesFragment(
      @NonNull RelatedQuesResponseItem relatedQues) {
    return new ActionBlogPostFragmentToRelatedQuesFragment(relatedQues);
  }

  public static class ActionBlogPostFragmentToRelatedQuesFragment implements NavDirections {
    /**
     * Raw map from argument name to value; equals compares whether the key is present as well as
     * the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionBlogPostFragmentToRelatedQuesFragment(
        @NonNull RelatedQuesResponseItem relatedQues) {
      // Repeats the @NonNull contract as a runtime check, since the annotation alone does not stop
      // a null at run time.
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
    }

    @NonNull
    public ActionBlogPostFragmentToRelatedQuesFragment setRelatedQues(
        @NonNull RelatedQuesResponseItem relatedQues) {
      if (relatedQues == null) {
        throw new IllegalArgumentException("Argument \"relatedQues\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relatedQues", relatedQues);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("relatedQues")) {
        RelatedQuesResponseItem relatedQues = (RelatedQuesResponseItem) arguments.get("relatedQues");
        // The choice rests on the declared class, not the instance, so the same branch runs on
        // every call. If the type is neither Parcelable nor Serializable, the failure appears only
        // when the arguments are built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(RelatedQuesResponseItem.class) || relatedQues == null) {
          __result.putParcelable("relatedQues", Parcelable.class.cast(relatedQues));
        } else if (Serializable.class.isAssignableFrom(RelatedQuesResponseItem.class)) {
          __result.putSerializable("relatedQues", Serializable.class.cast(relatedQues));
        } else {
          throw new UnsupportedOperationException(RelatedQuesResponseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RelatedQuesResponseItem getRelatedQues() {
      return (RelatedQuesResponseItem) arguments.get("relatedQues");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBlogPostFragmentToRelatedQuesFragment that = (ActionBlogPostFragmentToRelatedQuesFragment) object;
      if (arguments.containsKey("relatedQues") != that.arguments.containsKey("relatedQues")) {
        return false;
      }
      if (getRelatedQues() != null ? !getRelatedQues().equals(that.getRelatedQues()) : that.getRelatedQues() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: an item hash of 5 and an action id of 10 give (31 + 5) * 31 + 10 = 1126.
      result = 31 * result + (getRelatedQues() != null ? getRelatedQues().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBlogPostFragmentToRelatedQuesFragment(actionId=" + getActionId() + "){"
          + "relatedQues=" + getRelatedQues()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_blogPostFragment_to_relatedQuesFragment;
    }
  }
}
