/*
 * Groups three JSON arrays: two lists of PostSvmSM under PopularActivities and LatestActivities,
 * and a list of ActivityModuleSvmSM under ActivitiesSection.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

// 返回的活动数据
public class ReturntActivitySvmSM {
	/**
	 * The two PostSvmSM lists are separate ArrayLists, and nothing here stops one post from
	 * appearing in both.
	 */
	@JsonField(name="PopularActivities", type=PostSvmSM.class)
	public ArrayList<PostSvmSM> popularActivities;
	
	@JsonField(name="LatestActivities", type=PostSvmSM.class)
	public ArrayList<PostSvmSM> latestActivities;
	
	@JsonField(name="ActivitiesSection", type=ActivityModuleSvmSM.class)
	public ArrayList<ActivityModuleSvmSM> activitiesSection;
}
