package com.selvirel.sdk.author.model;

import com.selvirel.sdk.Response;
import com.selvirel.sdk.user.model.Author;

/**
 * Reply to the author info request.
 */
public class AuthorInfoResponse extends Response<Author> {
}
