package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

/**
 * Score breakdown by activity kind, each entry a ColorScoreModel.
 */
public class UserRatesModel {
    @c_2(a = "acceptedInvitationCount")
    public ColorScoreModel acceptedInvitationCount;

    @c_2(a = "commentCount")
    public ColorScoreModel commentCount;

    @c_2(a = "photoCount")
    public ColorScoreModel photoCount;

    @c_2(a = "rateCount")
    public ColorScoreModel rateCount;

    @c_2(a = "likeCount")
    public ColorScoreModel likeCount;

    /**
     * Overall score alongside the per-kind counts.
     */
    @c_2(a = "total")
    public ColorScoreModel total;

    @c_2(a = "editSuggestCount")
    public ColorScoreModel editSuggestCount;

    @c_2(a = "siteSuggestCount")
    public ColorScoreModel siteSuggestCount;
}
