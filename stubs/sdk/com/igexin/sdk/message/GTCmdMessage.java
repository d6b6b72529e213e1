package com.igexin.sdk.message;

/**
 * Stand-in for the GeTui push SDK's command result (com.igexin.sdk.message.GTCmdMessage): known to the app only
 * as the parameter type of GTIntentService.onReceiveCommandResult, which the stand-in never calls.
 */
public class GTCmdMessage {
}
