/*
 * Base for screens whose first type argument is their binding class. setDataBindingLayout sets the
 * layout, builds that binding over the content view, then runs initView and then bindEvent, so
 * subclasses call it in onCreate after super.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<B, VM extends BaseViewModel> extends AppCompatActivity {
    protected B binding;
    protected Context mContext = this;

    /**
     * Makes the binding of the subclass's first type argument, a class with a (View) constructor.
     */
    @SuppressWarnings("unchecked")
    static <B> B bind(Object owner, View root) {
        // Carries type arguments only when the runtime class extends its base directly with
        // concrete types.
        ParameterizedType type = (ParameterizedType) owner.getClass().getGenericSuperclass();
        try {
            return ((Class<B>) type.getActualTypeArguments()[0]).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        binding = bind(this, findViewById(android.R.id.content));
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
