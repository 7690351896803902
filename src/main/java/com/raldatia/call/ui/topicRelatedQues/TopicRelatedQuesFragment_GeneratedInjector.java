/*
 * One-method interface whose implementer receives a TopicRelatedQuesFragment to inject.
 */
package com.raldatia.call.ui.topicRelatedQues;

public interface TopicRelatedQuesFragment_GeneratedInjector {
  void injectTopicRelatedQuesFragment(TopicRelatedQuesFragment topicRelatedQuesFragment);
}
