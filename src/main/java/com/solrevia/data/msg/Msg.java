/*
 * Root of every message type exchanged as JSON, commands and results alike, with one shared Gson
 * instance that writes and reads them. Four runtime type adapter factories each tag objects with a
 * "_type_" field naming the concrete class. That tag lets fromJson rebuild the right subclass,
 * including the polymorphic TransData, TransLineData and TransLineContract values nested in
 * messages. toJson and fromJson both go through GSON, so onStop has to come after the last
 * conversion.
 */
package com.solrevia.data.msg;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.TransLineDataContributionRefund;
import com.solrevia.data.TransLineDataExpense;
import com.solrevia.data.TransLineDataHandover;
import com.solrevia.data.TransLineDataInitial;
import com.solrevia.data.TransLineDataInitialSpend;
import com.solrevia.data.TransLineDataTargetMove;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransLineDataTransferTwins;
import com.solrevia.data.msg.commands.AdmErrorLogCommand;
import com.solrevia.data.msg.commands.AdmGetMessageCommand;
import com.solrevia.data.msg.commands.AdmLoginGoogleCommand;
import com.solrevia.data.msg.commands.AdmLoginTestCommand;
import com.solrevia.data.msg.commands.AdmPingCommand;
import com.solrevia.data.msg.commands.AdmPingWithDbCommand;
import com.solrevia.data.msg.commands.AdmQueryUpdatesClassCommand;
import com.solrevia.data.msg.commands.AdmQueryUpdatesUserCommand;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmSchoolClassDeleteCommand;
import com.solrevia.data.msg.commands.AdmSubscriptionProcessCommand;
import com.solrevia.data.msg.commands.AdmUserClassDataEditCommand;
import com.solrevia.data.msg.commands.AdmUserDataEditCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestDeleteCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestEditCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestsDeclineAllCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestsDeleteListCommand;
import com.solrevia.data.msg.commands.AdmUserRateAppCommand;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.ChildDeleteCommand;
import com.solrevia.data.msg.commands.ChildEditCommand;
import com.solrevia.data.msg.commands.ChildListAddCommand;
import com.solrevia.data.msg.commands.ChildMarkDeletedCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ChildParentLinkDeleteCommand;
import com.solrevia.data.msg.commands.ChildUndeleteCommand;
import com.solrevia.data.msg.commands.ChildrenDeleteAllCommand;
import com.solrevia.data.msg.commands.ParentAddCommand;
import com.solrevia.data.msg.commands.ParentDeleteCommand;
import com.solrevia.data.msg.commands.ParentNameEditCommand;
import com.solrevia.data.msg.commands.ParentUndeleteCommand;
import com.solrevia.data.msg.commands.SchoolClassAdminAddCommand;
import com.solrevia.data.msg.commands.SchoolClassAdminDeleteCommand;
import com.solrevia.data.msg.commands.SchoolClassEditCommand;
import com.solrevia.data.msg.commands.SchoolClassOwnerChangeCommand;
import com.solrevia.data.msg.commands.SubsInfoGetCommand;
import com.solrevia.data.msg.commands.SubscriptionCancelCommand;
import com.solrevia.data.msg.commands.SubscriptionRevokeCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetConfirmCommand;
import com.solrevia.data.msg.commands.TargetDeleteCommand;
import com.solrevia.data.msg.commands.TargetEditCashierCommand;
import com.solrevia.data.msg.commands.TargetEditCommand;
import com.solrevia.data.msg.commands.TargetEditResponsibleCommand;
import com.solrevia.data.msg.commands.TargetRejectCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.WelcomeLinkClearCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractContributionRefund;
import com.solrevia.data.msg.commands.ext.TransLineContractExpense;
import com.solrevia.data.msg.commands.ext.TransLineContractHandover;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.msg.commands.ext.TransLineContractInitialSpend;
import com.solrevia.data.msg.commands.ext.TransLineContractTargetMove;
import com.solrevia.data.msg.commands.ext.TransLineContractTransfer;
import com.solrevia.data.msg.commands.ext.TransLineContractTransferTwins;

public abstract class Msg {
	/**
	 * Built once when Msg is first loaded. Every factory calls registerSubtype without a label, so
	 * the label written to _type_ is the class's simple name, and renaming a registered class
	 * changes the JSON it produces and accepts. A duplicate class or label within one factory
	 * makes registerSubtype throw, which fails initialization of Msg.
	 */
	public static Gson GSON = new GsonBuilder().registerTypeAdapterFactory(getTypeFactory()).
			registerTypeAdapterFactory(getTransDataTypeFactory()).
			registerTypeAdapterFactory(getTransLineDataTypeFactory()).
			registerTypeAdapterFactory(getTransLineContractTypeFactory()).create();

	/**
	 * Each command and result that travels as a Msg has to be listed here. A subclass of a listed
	 * type is not matched by its parent's entry, which is why ResultExpired needs its own line
	 * even though Result is listed.
	 */
	private static RuntimeTypeAdapterFactory<Msg> getTypeFactory() {
		// The order of registerSubtype calls has no effect on lookup; the command and result
		// groups below only aid reading.
		return RuntimeTypeAdapterFactory.of(Msg.class, "_type_")
		 // Commands
				.registerSubtype(AdmErrorLogCommand.class)
				.registerSubtype(AdmGetMessageCommand.class)
				.registerSubtype(AdmLoginGoogleCommand.class)
				.registerSubtype(AdmLoginTestCommand.class)
				.registerSubtype(AdmPingCommand.class)
				.registerSubtype(AdmPingWithDbCommand.class)
				.registerSubtype(AdmQueryUpdatesClassCommand.class)
				.registerSubtype(AdmQueryUpdatesUserCommand.class)
				.registerSubtype(AdmSchoolClassCreateCommand.class)				
				.registerSubtype(AdmSchoolClassDeleteCommand.class)
				.registerSubtype(AdmSubscriptionProcessCommand.class)
				.registerSubtype(SubsInfoGetCommand.class)
				.registerSubtype(AdmUserClassDataEditCommand.class)
				.registerSubtype(AdmUserDataEditCommand.class)
				.registerSubtype(AdmUserJoinClassCommand.class)
				.registerSubtype(AdmUserJoinRequestDeleteCommand.class)
				.registerSubtype(AdmUserJoinRequestEditCommand.class)
				.registerSubtype(AdmUserJoinRequestProcessCommand.class)
				.registerSubtype(AdmUserJoinRequestsDeclineAllCommand.class)
				.registerSubtype(AdmUserJoinRequestsDeleteListCommand.class)
				.registerSubtype(AdmUserRateAppCommand.class)
				.registerSubtype(ChildAddCommand.class)
				.registerSubtype(ChildListAddCommand.class)
				.registerSubtype(ChildDeleteCommand.class)
				.registerSubtype(ChildEditCommand.class)
				.registerSubtype(ChildMarkDeletedCommand.class)
				.registerSubtype(ChildParentLinkAddCommand.class)
				.registerSubtype(ChildParentLinkDeleteCommand.class)
				.registerSubtype(ChildrenDeleteAllCommand.class)
				.registerSubtype(ChildUndeleteCommand.class)
				
				.registerSubtype(ParentAddCommand.class)
				.registerSubtype(ParentDeleteCommand.class)
				.registerSubtype(ParentNameEditCommand.class)
				.registerSubtype(ParentUndeleteCommand.class)
				.registerSubtype(SchoolClassAdminAddCommand.class)
				.registerSubtype(SchoolClassAdminDeleteCommand.class)
				.registerSubtype(SchoolClassOwnerChangeCommand.class)
				.registerSubtype(SubscriptionCancelCommand.class)
				.registerSubtype(SubscriptionRevokeCommand.class)
				.registerSubtype(SchoolClassEditCommand.class)
				.registerSubtype(TargetAddCommand.class)
				.registerSubtype(TargetConfirmCommand.class)
				.registerSubtype(TargetDeleteCommand.class)
				.registerSubtype(TargetEditCashierCommand.class)
				.registerSubtype(TargetEditCommand.class)
				.registerSubtype(TargetEditResponsibleCommand.class)
				.registerSubtype(TargetRejectCommand.class)
				.registerSubtype(TargetStatusSetCommand.class)
				.registerSubtype(TransDataStatusSetCommand.class)
				.registerSubtype(TransExpenseCreateCommand.class)
				.registerSubtype(TransLedgerCreateCommand.class)
				.registerSubtype(TransPaymentCreateCommand.class)
				.registerSubtype(WelcomeLinkClearCommand.class)
				.registerSubtype(WelcomeLinkCreateCommand.class)
				
				///Results
				.registerSubtype(Result.class)			
				.registerSubtype(ResultExpired.class)
				.registerSubtype(ResultGetMessage.class)
				.registerSubtype(ResultLogin.class)
				.registerSubtype(ResultNotAuthorized.class)
				.registerSubtype(ResultQueryUpdatesClass.class)
				.registerSubtype(ResultQueryUpdatesUser.class)
				.registerSubtype(ResultSubsInfoGet.class)
				.registerSubtype(ResultWrongCommand.class)			
				;
	}
	
	/**
	 * Handles fields declared as TransLineContract inside commands. It uses the same _type_ field
	 * name as the other factories, but each factory only reads that field for its own base type.
	 */
	private static RuntimeTypeAdapterFactory<TransLineContract> getTransLineContractTypeFactory() {
		return RuntimeTypeAdapterFactory.of(TransLineContract.class, "_type_")
				.registerSubtype(TransLineContractInitial.class)
				.registerSubtype(TransLineContractInitialSpend.class)
				.registerSubtype(TransLineContractExpense.class)
				.registerSubtype(TransLineContractHandover.class)
				.registerSubtype(TransLineContractContribution.class)
				.registerSubtype(TransLineContractContributionRefund.class)
				.registerSubtype(TransLineContractTargetMove.class)
				.registerSubtype(TransLineContractTransfer.class)
				.registerSubtype(TransLineContractTransferTwins.class)
				;
	}

	/**
	 * Chooses the TransData subclass from _type_ when a field declared as TransData is read, e.g.
	 * a value tagged TransDataPayment becomes a TransDataPayment.
	 */
	private final static RuntimeTypeAdapterFactory<TransData> getTransDataTypeFactory() {
		return RuntimeTypeAdapterFactory.of(TransData.class, "_type_")
		.registerSubtype(TransDataExpense.class)
		.registerSubtype(TransDataPayment.class)
		.registerSubtype(TransDataLedger.class)
		;
	}
	
	/**
	 * Lists the nine TransLineData subtypes, one per TransLineContract subtype by name. The two
	 * lists are separate, so a kind registered in one is not known to the other.
	 */
	private static RuntimeTypeAdapterFactory<TransLineData> getTransLineDataTypeFactory() {
		return RuntimeTypeAdapterFactory.of(TransLineData.class, "_type_")
				.registerSubtype(TransLineDataInitial.class)
				.registerSubtype(TransLineDataInitialSpend.class)
				.registerSubtype(TransLineDataExpense.class)
				.registerSubtype(TransLineDataHandover.class)
				.registerSubtype(TransLineDataContribution.class)
				.registerSubtype(TransLineDataContributionRefund.class)
				.registerSubtype(TransLineDataTargetMove.class)
				.registerSubtype(TransLineDataTransfer.class)
				.registerSubtype(TransLineDataTransferTwins.class)
				;
	}
	
  
	/**
	 * Drops the shared Gson instance. Afterwards toJson throws NullPointerException, and fromJson
	 * returns null for any input because that failure is caught there.
	 */
	public static void onStop() {
		GSON = null;		
	}
	
	/**
	 * Serializes this message with its _type_ label so the receiver can rebuild the exact
	 * subclass.
	 */
	public String toJson() {
		// Passing Msg.class as the declared type routes the object through the Msg factory, which
		// writes _type_. A subclass not registered there makes Gson throw instead of writing
		// untagged JSON.
		return GSON.toJson(this, Msg.class);
	}
	
	/**
	 * Parses a JSON message into its registered subclass, or returns null when parsing fails in
	 * any way.
	 */
	public static Msg fromJson(String json) {
		try {
			// A null json string yields null from Gson. A missing or unknown _type_ label,
			// malformed JSON or a field of the wrong type throws and ends in the catch below.
			return GSON.fromJson(json, Msg.class);
		} catch (Exception e) {
			// Callers get null for every failure with no cause attached, so they must check for
			// null before using the result.
			return null;
		}
	}
	
}
