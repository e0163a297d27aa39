/*
 * Supplies the parent pager with four UserRankListFragment pages, each given one ranking range
 * key.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 用户排行榜
 */
public class UserRankViewPagerFragment extends CircleRankViewPagerFragment {
	public static UserRankViewPagerFragment newInstance() {
		return new UserRankViewPagerFragment();
	}
	@Override
	public List<Fragment> initFragments() {
		// Builds new fragments on every call, so invoking this twice gives distinct page
		// instances.
		List<Fragment> list = new ArrayList<>();
		list.add(UserRankListFragment.newInstance("24hours"));
		list.add(UserRankListFragment.newInstance("week"));
		list.add(UserRankListFragment.newInstance("month"));
		list.add(UserRankListFragment.newInstance("city"));
		return list;
	}
}
