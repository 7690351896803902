/*
 * Connects four layout resources to their binding classes for the data-binding library. A static
 * SparseIntArray turns a layout resource id into an internal code from 1 to 4. getDataBinder uses
 * that code, then checks that the root view's tag is the expected "layout/<name>_0" string before
 * building the matching binding. getLayoutId goes the other way, from a tag string to a resource
 * id. convertBrIdToString turns BR ids into names, and collectDependencies adds the base adapters
 * mapper.
 */
package com.raldatia.call;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldatia.call.databinding.ActivityForgetPasswordBindingImpl;
import com.raldatia.call.databinding.ActivityIncomingCallBindingImpl;
import com.raldatia.call.databinding.ActivityRequestResetPasswordBindingImpl;
import com.raldatia.call.databinding.MedicineGenericQuestionAnswerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 1;
    private static final int LAYOUT_ACTIVITYINCOMINGCALL = 2;
    private static final int LAYOUT_ACTIVITYREQUESTRESETPASSWORD = 3;
    private static final int LAYOUT_MEDICINEGENERICQUESTIONANSWER = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_reset_password, LAYOUT_ACTIVITYREQUESTRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_generic_question_answer, LAYOUT_MEDICINEGENERICQUESTIONANSWER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, a layout id that was never put in the table gives 0, and the method returns
        // null.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag names the layout variant; a view with no tag cannot be matched and causes a
        // RuntimeException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (i2 == LAYOUT_ACTIVITYFORGETPASSWORD) {
            // Only the "_0" variant tag is accepted; any other tag on this layout throws
            // IllegalArgumentException.
            if ("layout/activity_forget_password_0".equals(tag)) {
                return new ActivityForgetPasswordBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        } else if (i2 == LAYOUT_ACTIVITYINCOMINGCALL) {
            if ("layout/activity_incoming_call_0".equals(tag)) {
                return new ActivityIncomingCallBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
        } else if (i2 == LAYOUT_ACTIVITYREQUESTRESETPASSWORD) {
            if ("layout/activity_request_reset_password_0".equals(tag)) {
                return new ActivityRequestResetPasswordBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_request_reset_password is invalid. Received: " + tag);
        } else if (i2 != LAYOUT_MEDICINEGENERICQUESTIONANSWER) {
            return null;
        } else {
            if ("layout/medicine_generic_question_answer_0".equals(tag)) {
                return new MedicineGenericQuestionAnswerBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for medicine_generic_question_answer is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, a layout not in the table, or a tagged first
        // view; it throws only when a known layout's first view has no tag.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String str) {
        Integer num;
        // The lookup result is assigned inside the condition; a null or unknown tag string gives
        // 0.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for an id not in the table, for example 2.
        return InnerBrLookup.sKeys.get(i);
    }

    public List<DataBinderMapper> collectDependencies() {
        // A list of exactly one mapper, the one from androidx's base adapters package.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder checks, each mapped to its layout
         * resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put("layout/activity_forget_password_0", Integer.valueOf(R.layout.activity_forget_password));
            sKeys.put("layout/activity_incoming_call_0", Integer.valueOf(R.layout.activity_incoming_call));
            sKeys.put("layout/activity_request_reset_password_0", Integer.valueOf(R.layout.activity_request_reset_password));
            sKeys.put("layout/medicine_generic_question_answer_0", Integer.valueOf(R.layout.medicine_generic_question_answer));
        }
    }

    private static class InnerBrLookup {
        /**
         * Keys 0 and 1 match BR._all and BR.viewmodel.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewmodel");
        }
    }
}
