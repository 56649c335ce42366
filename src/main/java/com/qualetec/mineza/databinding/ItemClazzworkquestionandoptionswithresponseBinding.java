/*
 * Declares the binding for a question row that also holds answers: a radio group, an answer edit
 * text, a container layout and a title view held as final fields. It also declares four bindable
 * variables, the question-with-response plus three Integer type values, whose setters are abstract
 * while the getters here return the protected fields. Static inflate and bind factories resolve
 * the layout item_clazzworkquestionandoptionswithresponse. The overloads without a component
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse;

public abstract class ItemClazzworkquestionandoptionswithresponseBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup activityRoleAssignmentDetailRadioOptions;

    @NonNull
    public final EditText itemClazzworkquestionandoptionswithresponseAnswerEt;

    @NonNull
    public final ConstraintLayout itemClazzworkquestionandoptionswithresponseCl;

    @NonNull
    public final TextView itemClazzworkquestionandoptionswithresponseTitleTv;

    @Bindable
    protected ClazzWorkQuestionAndOptionWithResponse mClazzWorkQuestionAndOptionsWithResponse;

    /**
     * The three type values are boxed Integers, so each may be null until set.
     */
    @Bindable
    protected Integer mFreeTextType;

    @Bindable
    protected Integer mClazzWorkQuizType;

    @Bindable
    protected Integer mQuizType;

    /**
     * Views arrive already resolved from the layout and are stored once, so the view fields never
     * change after construction.
     */
    protected ItemClazzworkquestionandoptionswithresponseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioGroup activityRoleAssignmentDetailRadioOptions,
        EditText itemClazzworkquestionandoptionswithresponseAnswerEt,
        ConstraintLayout itemClazzworkquestionandoptionswithresponseCl,
        TextView itemClazzworkquestionandoptionswithresponseTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRoleAssignmentDetailRadioOptions = activityRoleAssignmentDetailRadioOptions;
        this.itemClazzworkquestionandoptionswithresponseAnswerEt = itemClazzworkquestionandoptionswithresponseAnswerEt;
        this.itemClazzworkquestionandoptionswithresponseCl = itemClazzworkquestionandoptionswithresponseCl;
        this.itemClazzworkquestionandoptionswithresponseTitleTv = itemClazzworkquestionandoptionswithresponseTitleTv;
    }

    /**
     * The setter is abstract, leaving storage and rebind scheduling to the concrete binding. The
     * getter below only reads the protected field.
     */
    public abstract void setClazzWorkQuestionAndOptionsWithResponse(
            @Nullable ClazzWorkQuestionAndOptionWithResponse clazzWorkQuestionAndOptionsWithResponse);

    @Nullable
    public ClazzWorkQuestionAndOptionWithResponse getClazzWorkQuestionAndOptionsWithResponse() {
        return mClazzWorkQuestionAndOptionsWithResponse;
    }

    public abstract void setFreeTextType(@Nullable Integer freeTextType);

    @Nullable
    public Integer getFreeTextType() {
        return mFreeTextType;
    }

    public abstract void setClazzWorkQuizType(@Nullable Integer clazzWorkQuizType);

    @Nullable
    public Integer getClazzWorkQuizType() {
        return mClazzWorkQuizType;
    }

    public abstract void setQuizType(@Nullable Integer quizType);

    @Nullable
    public Integer getQuizType() {
        return mQuizType;
    }

    @NonNull
    public static ItemClazzworkquestionandoptionswithresponseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClazzworkquestionandoptionswithresponseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout into root. attachToRoot decides whether the new view
        // is added to root or only takes its layout params.
        return ViewDataBinding.<ItemClazzworkquestionandoptionswithresponseBinding>inflateInternal(inflater, R.layout.item_clazzworkquestionandoptionswithresponse, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClazzworkquestionandoptionswithresponseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClazzworkquestionandoptionswithresponseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<ItemClazzworkquestionandoptionswithresponseBinding>inflateInternal(inflater, R.layout.item_clazzworkquestionandoptionswithresponse, null, false, component);
    }

    public static ItemClazzworkquestionandoptionswithresponseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClazzworkquestionandoptionswithresponseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view inflated elsewhere by looking up the binding for this layout id. The cast
        // assumes the view came from this same layout.
        return (ItemClazzworkquestionandoptionswithresponseBinding)bind(component, view, R.layout.item_clazzworkquestionandoptionswithresponse);
    }
}
