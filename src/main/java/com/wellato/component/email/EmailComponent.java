/*
 * Sends an email for a workflow node and records its result on that node. processCore takes the
 * precompiled EmailProcessingBean from the metadata and has it build an EmailRequest from the
 * node. It sends the request through the email engine, using the configuration provider held in
 * the global context, rejects a null or FAILED response, then writes the status name into the
 * node's workflow context. Engine failures become an EmailComponentException carrying the engine
 * error code and its additional info, and other exceptions are wrapped as internal errors.
 */
package com.wellato.component.email;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellato.adapter.email.engine.EmailEngineException;
import com.wellato.adapter.email.engine.EmailRequest;
import com.wellato.adapter.email.engine.EmailResponse;
import com.wellato.adapter.email.engine.EmailStatus;
import com.wellato.adapter.email.engine.FabricEmailEngine;
import com.wellato.component.AbstractComponent;
import com.wellato.component.ComponentMetadata;
import com.wellato.component.GlobalContext;
import com.wellato.component.exception.ComponentErrorCode;
import com.wellato.component.exception.ComponentException;
import com.wellato.mapper.model.Node;
import com.wellato.mapper.model.impl.json.JsonNodePrimitive;
import com.wellato.mobilefabric.temenos.Logger;

import java.util.Map;

@SuppressWarnings("restriction")
public class EmailComponent extends AbstractComponent {
    private final static Logger LOGGER = Logger.getLogger(EmailComponent.class);

    private final FabricEmailEngine fabricEmailEngine;

    public EmailComponent(FabricEmailEngine fabricEmailEngine) {
        this.fabricEmailEngine = fabricEmailEngine;
    }

    @Override
    public Node processCore(GlobalContext globalContext, ComponentMetadata metadata, Node node) throws ComponentException {
        LOGGER.D().debugLog(Logger.T, "Inside process core of Email Component");
        try {
            // The cast assumes the metadata was prepared with an EmailProcessingBean; any other
            // type throws ClassCastException, which the last catch turns into an internal error.
            EmailProcessingBean emailProcessingBean = (EmailProcessingBean) metadata.getPreCompiledMetadata();
            EmailRequest emailRequest = emailProcessingBean.process(node);
            EmailResponse emailResponse = fabricEmailEngine
                    .sendEmailAndCheckStatus(emailRequest, EmailProcessingUtils.getFabricConfigurationProvider(globalContext));
            validateStatusOfEmailResponse(emailResponse);
            addStatusToNode(node, emailResponse);
            return node;
        } catch (EmailEngineException e) {
            LOGGER.E().errorLog(Logger.T, "Failed to send email through email engine");
            EmailComponentException exception = new EmailComponentException(e, ComponentErrorCode.EMAIL_COMPONENT_ENGINE_FAILURE, e.getMessage());
            exception.addAdditionInfo(EmailComponentConstants.ERROR_ADDITIONAL_INFO_ENGINE_ERROR_CODE, Integer.toString(e.getErrorCode()));
            copyJson(exception.getAdditionalInfo(), e.getAdditionalinfo());
            throw exception;
        } catch (EmailComponentException e) {
            throw e;
        } catch (Exception e) {
            throw new EmailComponentException(e, ComponentErrorCode.INTERNAL_ERROR, this.getClass().getSimpleName());
        }
    }

    /**
     * Only a null response or a FAILED status is rejected; every other status passes and is
     * recorded on the node.
     */
    private void validateStatusOfEmailResponse(EmailResponse emailResponse) throws EmailComponentException {
        // status call fails
        if (null == emailResponse || EmailStatus.FAILED.equals(emailResponse.getEmailStatus())) {
            LOGGER.E().errorLog(Logger.T, "Email status is either Initial or Rejected");
            throw new EmailComponentException(ComponentErrorCode.EMAIL_STATUS_API_RETURNS_REJECTED_OR_INITIAL);
        }
    }

    private void addStatusToNode(Node node, EmailResponse emailResponse) {
        // Expects the node to hold _global with FABRIC_WORKFLOW_CONTEXT inside it; the status goes
        // into that nested node, so the node returned by processCore carries it.
        Node workflowContext = node.getValue("_global").getAsNode().getValue("FABRIC_WORKFLOW_CONTEXT").getAsNode();
        workflowContext.setValue(EmailComponentConstants.STATUS, new JsonNodePrimitive(emailResponse.getEmailStatus().name()));
    }

    private void copyJson(JsonObject copyTo, JsonObject copyFrom) {
        // Keys already present in copyTo are overwritten by the entries from copyFrom.
        if(copyTo == null || copyFrom == null) return;

        for(Map.Entry<String, JsonElement> entry : copyFrom.entrySet()) {
            copyTo.add(entry.getKey(), entry.getValue());
        }
    }
}
