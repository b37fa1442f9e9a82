/*
 * MVP base fragment. The presenter comes from createPresenter in onCreate, which runs before
 * onCreateView, so initView can use it once the layout is inflated and bound. The ButterKnife
 * binding made in onCreateView is released in onDestroyView, matching the view's shorter lifetime.
 */
package com.welmetec.zhns.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**************************
 * @Package: com.welmetec.zhns.base
 **************************/
public abstract class BaseMvpFragment<V extends IBaseView, P extends IBasePresenter<V>>
        extends Fragment implements IBaseDelegate<V, P> {

    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;

    protected P presenter;

    @NonNull
    @Override
    public P getPresenter() {
        return presenter;
    }

    /**
     * 获取布局文件ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView(View rootView);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //弹出Toast
    protected void showToast(String msg) {
        // Call only while the fragment is attached, since only then is getActivity() non-null.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

}
