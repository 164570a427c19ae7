package com.norvavel.develop.transport.data.pojo;

/**
 * Result type of UserService.getUser. Nothing calls that request, so no field is read.
 */
public class GetUserResult {
}
