/*
 * Maps each template type to the EmailRequest field that its template text fills. TO, CC and BCC
 * split the text into a recipient list through EmailProcessingUtils and pass the configured
 * maximum size for that list. SUBJECT and CONTENT store the text unchanged.
 */
package com.wellato.component.email;

import com.wellato.adapter.email.engine.EmailRequest;

public enum TemplateTypeEnum {

    TO {
        @Override
        public void buildTemplate(EmailRequest emailRequest, String template) {
            // The limit is fetched each time this runs rather than being cached in the enum.
            emailRequest.setToList(EmailProcessingUtils.convertCommaSeperatedToList(template,
                    EmailComponentProperties.EMAIL_TO_LIST_SIZE.getFromConfig()));
        }
    },
    CC {
        @Override
        public void buildTemplate(EmailRequest emailRequest, String template) {
            emailRequest.setCcList(EmailProcessingUtils.convertCommaSeperatedToList(template,
                    EmailComponentProperties.EMAIL_CC_LIST_SIZE.getFromConfig()));
        }
    },
    BCC {
        @Override
        public void buildTemplate(EmailRequest emailRequest, String template) {
            emailRequest.setBccList(EmailProcessingUtils.convertCommaSeperatedToList(template,
                    EmailComponentProperties.EMAIL_BCC_LIST_SIZE.getFromConfig()));
        }
    },
    SUBJECT {
        @Override
        public void buildTemplate(EmailRequest emailRequest, String template) {
            emailRequest.setSubject(template);
        }
    },
    CONTENT {
        @Override
        public void buildTemplate(EmailRequest emailRequest, String template) {
            emailRequest.setContent(template);
        }
    };
    /**
     * Every constant must implement this, so a new template type cannot be added without naming
     * the request field it fills.
     */
    public abstract void buildTemplate(EmailRequest emailRequest, String template);
}
