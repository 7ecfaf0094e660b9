/*
 * Volley listener that receives a Topic result, stores its list on the fragment, and places each
 * entry into one of six title/image slots by its tjwei value. Values 1 to 6 map to slots 0 to 5;
 * each match records the entry's list index in the matching topicPosition field and shows the
 * entry's name. Other values get no slot. The entry's small picture is then loaded into its slot
 * through TopicFragment.loadTopicImage.
 */
package com.cyrano.tvlauncher.network;

import android.view.View;

import com.android.volley.Response;
import com.cyrano.tvlauncher.domain.Topic;
import com.cyrano.tvlauncher.utils.LogUtils;

final class TopicResponseListener implements Response.Listener {
	final TopicFragment owner;

	TopicResponseListener(TopicFragment paramFragment) {
		this.owner = paramFragment;
	}

	@Override
	public final void onResponse(Object paramObject) {
		Topic topic = (Topic) paramObject;
		owner.topicList = topic.getData();
		int slot = 0;
		for (int i = 0; i < owner.topicList.size(); i++) {
			// Reset on each pass so an entry with an unmatched tjwei is never drawn into the
			// previous entry's slot.
			slot = -1;
			// For example, tjwei 3 at list index 7 sets topicPosition3 to 7 and fills
			// topicTitles[2]; a later entry with the same value overwrites both. A null tjwei
			// throws here.
			if (owner.topicList.get(i).getTjwei().equals("1")) {
				owner.topicPosition1 = i;
				slot = 0;
				owner.topicTitles[slot]
						.setText(owner.topicList.get(i)
								.getZtname());
				owner.topicTitles[slot].setVisibility(View.VISIBLE);
			} else if (owner.topicList.get(i).getTjwei()
					.equals("2")) {
				owner.topicPosition2 = i;
				slot = 1;
				owner.topicTitles[slot]
						.setText(owner.topicList.get(i)
								.getZtname());
				owner.topicTitles[slot].setVisibility(View.VISIBLE);
			} else if (owner.topicList.get(i).getTjwei()
					.equals("3")) {
				owner.topicPosition3 = i;
				slot = 2;
				owner.topicTitles[slot]
						.setText(owner.topicList.get(i)
								.getZtname());
				owner.topicTitles[slot].setVisibility(View.VISIBLE);
			} else if (owner.topicList.get(i).getTjwei()
					.equals("4")) {
				owner.topicPosition4 = i;
				slot = 3;
				owner.topicTitles[slot]
						.setText(owner.topicList.get(i)
								.getZtname());
				owner.topicTitles[slot].setVisibility(View.VISIBLE);
			} else if (owner.topicList.get(i).getTjwei()
					.equals("5")) {
				owner.topicPosition5 = i;
				slot = 4;
				owner.topicTitles[slot]
						.setText(owner.topicList.get(i)
								.getZtname());
				owner.topicTitles[slot].setVisibility(View.VISIBLE);
			} else if (owner.topicList.get(i).getTjwei()
					.equals("6")) {
				owner.topicPosition6 = i;
				slot = 5;
				owner.topicTitles[slot]
						.setText(owner.topicList.get(i)
								.getZtname());
				owner.topicTitles[slot].setVisibility(View.VISIBLE);
			}
			String str = owner.topicList.get(i).getSmallpic();
			LogUtils.debug("TvLog", "paramUrl=" + str);
			// Skips entries without a slot, and pictures that are null or whose URL contains the
			// text null.
			if ((slot < 0) || (str == null) || (str.contains("null"))) {
				continue;
			}
			TopicFragment.loadTopicImage(owner, slot, str);
		}
	}
}
