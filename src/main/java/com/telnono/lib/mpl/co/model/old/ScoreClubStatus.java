/*
 * Five status constants whose id runs from 1 to 5 in declaration order, always one more than the
 * ordinal.
 */
package com.telnono.lib.mpl.co.model.old;

public enum ScoreClubStatus
{
    reject(1),
    processing(2),
    lotusSuccess(3),
    scoreSuccess(4),
    notFoundTransaction(5);

    public final int id;

    ScoreClubStatus(int id)
    {
        this.id = id;
    }
}
