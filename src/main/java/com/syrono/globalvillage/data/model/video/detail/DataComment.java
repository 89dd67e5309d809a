package com.syrono.globalvillage.data.model.video.detail;

/**
 * Same keys as the comment list model.
 */
public class DataComment extends com.syrono.globalvillage.data.model.comment.DataComment {
}
