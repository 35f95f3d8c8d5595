/*
 * Base for the discovery tests: readers for list rows and layout texts, and a served lookup that
 * asks the backend for an item with no session, so counts do not depend on which user is logged
 * in. served chooses the endpoint, the id key and the reply nesting from the template flag.
 */
package com.in.design.discovery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.in.design.AppTest;
import com.in.design.R;

/** Shared helpers of the discovery tests: list rows as shown, and counts as the backend stand-in reports them. */
abstract class DiscoveryTest extends AppTest {

  /** The titles (tv_title, or the given text id) of a list's item rows, headers and footers left out. */
  static List<String> rows(ListView list, int textId) {
    ListAdapter adapter = list.getAdapter();
    // ListView wraps its adapter once headers or footers are added; unwrapping yields data items
    // only, whereas performItemClick positions still count headers.
    if (adapter instanceof HeaderViewListAdapter) {
      adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }
    List<String> titles = new ArrayList<>();
    // A list with no adapter yet gives an empty list, so a waitFor on its size keeps polling.
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      // Each row is built with no convertView, so reading does not rebind views already on screen.
      View row = adapter.getView(i, null, list);
      // A row without that text id, or with a view that is not a TextView there, makes this throw.
      titles.add(((TextView) row.findViewById(textId)).getText().toString());
    }
    return titles;
  }

  static List<String> rows(ListView list) {
    return rows(list, R.id.tv_title);
  }

  /** The texts of a layout's children (tags in a FlowLayout). */
  static List<String> texts(ViewGroup layout) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < layout.getChildCount(); i++) {
      // Every child must be a TextView, otherwise the cast throws.
      texts.add(((TextView) layout.getChildAt(i)).getText().toString());
    }
    return texts;
  }

  /** A template's or article's data as the backend stand-in serves it to a logged-out reader. */
  static JsonObject served(String id, boolean template) {
    Map<String, String> q = new HashMap<>();
    q.put(template ? "templateId" : "article_id", id);
    // An empty third map sends no sid, so the item is read as a logged-out reader sees it.
    String reply = backend().call(template ? "/in_app/discovery/template" : "/in_app/article/article_detail", q, new HashMap<>());
    JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    // Templates nest their fields under data.result and articles under data.data.
    return template ? data.getAsJsonObject("result") : data.getAsJsonObject("data");
  }
}
