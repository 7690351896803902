package com.raldatia.call.models.notification

/**
 * Body of the chat message push request. No caller builds one yet, so it has no fields.
 */
class ChatPushNotification
