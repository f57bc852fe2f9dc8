/*
 * Row for one vote in a target poll, with a large confirmed or rejected icon chosen from the vote.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.R;

import java.util.Comparator;

public class VMListItemTargetPoll extends VMListItem {

  private final int voteImage;
  private final boolean isConfirmed;

  public VMListItemTargetPoll(String id, String name, int image, boolean isConfirmed) {
    super(id, name, image);
    this.isConfirmed = isConfirmed;

    this.voteImage = isConfirmed ? R.drawable.ic_target_confirmed_big : R.drawable.ic_target_rejected_big;
  }

  @Bindable
  public int getVoteImage() {
    return voteImage;
  }


  public static Comparator<VMListItemTargetPoll> sortOrder() {
    // Confirmed votes sort first, then by name within each group; a confirmed "B" comes before a
    // rejected "A".
    return (o1, o2) -> o1.isConfirmed == o2.isConfirmed ? o1.name.compareTo(o2.name) : o1.isConfirmed ? -1 : 1;
  }


  /**
   * Overrides getLayoutId itself rather than a per-mode variant, so this row always uses the poll
   * layout.
   */
  @Override
  public int getLayoutId() {
    return R.layout.list_item_target_poll;
  }
}
