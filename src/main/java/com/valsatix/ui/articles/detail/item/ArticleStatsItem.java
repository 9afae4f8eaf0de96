/*
 * Stats row holding the comment count, the recommendation count and the recommend state.
 */
package com.valsatix.ui.articles.detail.item;

public final class ArticleStatsItem implements ArticleItem {

    /**
     * recommendState is 0 when not recommended and 1 when recommended (set in toStatsItem), or
     * this value 2 during the recommend delay.
     */
    public static final int RECOMMEND_REQUESTED = 2;

    public int commentsCount;
    public int recommendedCount;
    public int recommendState;

    public ArticleStatsItem(int commentsCount, int recommendedCount, int recommendState) {
        this.commentsCount = commentsCount;
        this.recommendedCount = recommendedCount;
        this.recommendState = recommendState;
    }

    @Override
    public int getType() {
        return Type.STATS;
    }
}
