/*
 * A Serializable param type with no fields, so an instance carries no data.
 */
package com.evlavik.model.request.articles;

import java.io.Serializable;

/**
 *
 *  参数
 */
public class ArticlesNewTempRequestParam implements Serializable {
	private static final long serialVersionUID = 1L;
}
