/*
 * Connects a community card adapter's view fields to the views of one inflated card layout and
 * later disconnects them. The constructor looks up each view by resource id under the given source
 * view and writes it straight into the adapter, so the adapter's fields point at whichever card
 * was bound last. unbind releases those references and the target together, and works only once
 * for each binding object.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CommunityCardRecyclerViewAdapter_ViewBinding implements Unbinder {
  /**
   * A non-null target marks the binding as live; unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private CommunityCardRecyclerViewAdapter target;

  /**
   * Must run on the UI thread, with source being a view that contains every id below.
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, if an id is
   * absent or its view has another class. A layout change that drops or retypes one of these views
   * therefore fails here, not later with a null field.
   */
  @UiThread
  public CommunityCardRecyclerViewAdapter_ViewBinding(CommunityCardRecyclerViewAdapter target,
      View source) {
    this.target = target;

    target.communityCardItemIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_iv, "field 'communityCardItemIv'", ImageView.class);
    target.communityCardItemNameTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_name_tv, "field 'communityCardItemNameTv'", TextView.class);
    target.communityCardItemTimeTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_time_tv, "field 'communityCardItemTimeTv'", TextView.class);
    target.communityCardItemAttentionTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_attention_tv, "field 'communityCardItemAttentionTv'", TextView.class);
    target.communityCardItemTextTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_text_tv, "field 'communityCardItemTextTv'", TextView.class);
    // The nested RecyclerView is only located here; its adapter and layout manager are not set by
    // this binding.
    target.communityCardItemRv = Utils.findRequiredViewAsType(source, R.id.community_card_item_rv, "field 'communityCardItemRv'", RecyclerView.class);
    target.communityCardItemLikeIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_like_iv, "field 'communityCardItemLikeIv'", ImageView.class);
    target.communityCardItemLikeTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_like_tv, "field 'communityCardItemLikeTv'", TextView.class);
    // The like, say, forwarding, collection and more groups are all looked up as LinearLayout, so
    // the views with these ids must be LinearLayout or a subclass for the type check to pass.
    target.communityCardItemLikeLl = Utils.findRequiredViewAsType(source, R.id.community_card_item_like_ll, "field 'communityCardItemLikeLl'", LinearLayout.class);
    target.communityCardItemSayIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_say_iv, "field 'communityCardItemSayIv'", ImageView.class);
    target.communityCardItemSayTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_say_tv, "field 'communityCardItemSayTv'", TextView.class);
    target.communityCardItemSayLl = Utils.findRequiredViewAsType(source, R.id.community_card_item_say_ll, "field 'communityCardItemSayLl'", LinearLayout.class);
    target.communityCardItemForwardingIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_forwarding_iv, "field 'communityCardItemForwardingIv'", ImageView.class);
    target.communityCardItemForwardingTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_forwarding_tv, "field 'communityCardItemForwardingTv'", TextView.class);
    target.communityCardItemForwardingLl = Utils.findRequiredViewAsType(source, R.id.community_card_item_forwarding_ll, "field 'communityCardItemForwardingLl'", LinearLayout.class);
    target.communityCardItemCollectionLl = Utils.findRequiredViewAsType(source, R.id.community_card_item_collection_ll, "field 'communityCardItemCollectionLl'", LinearLayout.class);
    target.communityCardItemMoreIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_more_iv, "field 'communityCardItemMoreIv'", ImageView.class);
    target.communityCardItemMoreLl = Utils.findRequiredViewAsType(source, R.id.community_card_item_more_ll, "field 'communityCardItemMoreLl'", LinearLayout.class);
    target.communityCardItemCollectionIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_collection_iv, "field 'communityCardItemCollectionIv'", ImageView.class);
    target.communityCardItemCollectionTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_collection_tv, "field 'communityCardItemCollectionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCardRecyclerViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there needs a matching line
    // here, or it keeps the last card's view reachable.
    target.communityCardItemIv = null;
    target.communityCardItemNameTv = null;
    target.communityCardItemTimeTv = null;
    target.communityCardItemAttentionTv = null;
    target.communityCardItemTextTv = null;
    target.communityCardItemRv = null;
    target.communityCardItemLikeIv = null;
    target.communityCardItemLikeTv = null;
    target.communityCardItemLikeLl = null;
    target.communityCardItemSayIv = null;
    target.communityCardItemSayTv = null;
    target.communityCardItemSayLl = null;
    target.communityCardItemForwardingIv = null;
    target.communityCardItemForwardingTv = null;
    target.communityCardItemForwardingLl = null;
    target.communityCardItemCollectionLl = null;
    target.communityCardItemMoreIv = null;
    target.communityCardItemMoreLl = null;
    target.communityCardItemCollectionIv = null;
    target.communityCardItemCollectionTv = null;
  }
}
