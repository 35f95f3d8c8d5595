/*
 * Handles the discovery-list HTTP reply for a DiscoveryListFragment. Load mode 0 replaces the
 * fragment's items, and any other mode appends a further page to them. It writes straight into the
 * fragment's package-visible fields (items, adapter, listView, pageNo). Both reply paths end by
 * calling onLoadComplete, so the list's refresh and load-more indicators stop.
 */
package com.in.design.activity.view;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.DiscoveryAdapter;
import com.in.design.bean.Discovery;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class DiscoveryCallback extends RequestCallBack<String> {

    private final int loadMode;
    final DiscoveryListFragment parent;

    DiscoveryCallback(DiscoveryListFragment parent, int loadMode) {
        this.parent = parent;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        parent.loadingView.setVisibility(View.GONE);
        parent.showShortToast(parent.activity.getResources().getString(R.string.getdata_fail));
        // onLoadMore increments pageNo before it sends the request, so a failed append steps it
        // back. For example, page 3 fails, pageNo returns to 2, and the next load-more asks for
        // page 3 again.
        if (loadMode != 0) {
            parent.pageNo--;
        }
        parent.onLoadComplete();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        parent.loadingView.setVisibility(View.GONE);

        try {
            Discovery discover = ResponseParser
                    .parseDiscovery(responseInfo.result);
            if (null != discover) {
                // A reply whose success flag is false changes nothing and shows no toast.
                if (discover.getSuccess()) {
                    // With the fragment's page size of 5, a page of 5 results enables pulling for
                    // more, and 4 or fewer disables it.
                    if (discover.getResult().size() > 4) {
                        parent.listView.setPullLoadEnable(true);
                    } else {
                        parent.listView.setPullLoadEnable(false);
                    }
                    // Appending keeps the existing adapter, so the list stays where it is; a
                    // refresh swaps in the returned list and a new adapter.
                    if (loadMode != 0) {
                        for(int i= 0;i<discover.getResult().size();i++){
                            parent.items.add(discover.getResult().get(i));
                        }
                        parent.adapter.notifyDataSetChanged();
                    } else {
                        parent.items = discover.getResult();
                        parent.adapter = new DiscoveryAdapter(
                                parent.context, parent.items);
                        parent.listView.setAdapter(parent.adapter);
                    }
                }
            } else {
                parent.showShortToast(parent.activity.getResources().getString(R.string.getdata_fail));
            }

        } catch (Exception e) {
            e.printStackTrace();
            parent.showShortToast(parent.activity.getResources().getString(R.string.getdata_fail));
        }
        parent.onLoadComplete();
    }
}
