/*
 * Opens the agreement screen for a tapped product row. The listener holds one Product and the
 * callback whose templateActivity starts the screen. onItemClick uses the row position to read the
 * matching entry from the product's list.
 */
package com.in.design.activity.article;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.bean.Product;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    private final Product product;
    final TemplateProductCallback holder;

    ProductItemClickListener(TemplateProductCallback holder, Product product) {
        this.holder = holder;
        this.product = product;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Intent intent = new Intent(holder.templateActivity,
                AgreementActivity.class);
        // The extras carry a fixed status of 3, the entry's name as title, and its id turned into
        // a String by concatenation.
        intent.putExtra("status", 3);
        intent.putExtra("title", product
                .getProductList().get(position).getProductName());
        intent.putExtra("productId", product
                .getProductList().get(position).getProductId()+"");
        holder.templateActivity.startActivity(intent);
    }

}
