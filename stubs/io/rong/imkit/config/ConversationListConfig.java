// Stand-in for Rong IMKit's ConversationListConfig (SDK not served).
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private DataProcessor<Conversation> dataProcessor = new BaseDataProcessor<Conversation>() {
    };

    public void setDataProcessor(DataProcessor<Conversation> processor) {
        dataProcessor = processor;
    }

    public DataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }
}
